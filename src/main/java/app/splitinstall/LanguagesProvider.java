/*
 * Contract for a source of language codes, registered through SplitRegistry.
 */
package app.splitinstall;

import java.util.Set;

public interface LanguagesProvider {
    Set getLanguages();
}
