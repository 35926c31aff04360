/*
 * Coroutine-style repository that fetches pages, uploads one document page and clears pages,
 * finishing with a Flow of them.
 */
package app.analytics2;

import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage;

import kotlin.coroutines.Continuation;

public interface DocumentPageRepository {
    Object fetchPages(Continuation<? super kotlin.Unit> $completion);
    Object uploadPage(AppsFlyerDocumentPage page, Continuation<? super kotlin.Unit> $completion);
    Object clearPages(Continuation<? super kotlinx.coroutines.flow.Flow<AppsFlyerDocumentPage>> $completion);
}
