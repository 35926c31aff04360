/*
 * Holds an optional Kotlin two-argument function as content, which subclasses can read when they
 * implement render with a Composer and an int.
 */
package app.ui.content;

import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ContentHolder {
    @Nullable
    private Function2 content;

    @Nullable
    public final Function2 getContent() {
        return this.content;
    }

    public final void setContent(@Nullable Function2 content) {
        this.content = content;
    }


    public abstract void render(@Nullable Composer composer, int num);
}
