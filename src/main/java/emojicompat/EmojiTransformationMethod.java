/*
 * Wraps another TransformationMethod so that displayed text also goes through EmojiCompat.
 * getTransformation first applies the wrapped method, if there is one, then passes the result to
 * EmojiCompat once EmojiCompat has loaded successfully. Focus changes are forwarded to the wrapped
 * method, and a null wrapped method is tolerated in both paths.
 */
package emojicompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

class EmojiTransformationMethod implements TransformationMethod {
    private final TransformationMethod transformationMethod;

    EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.transformationMethod = transformationMethod;
    }

    public TransformationMethod getTransformationMethod() {
        return this.transformationMethod;
    }

    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout preview, neither the wrapped method nor EmojiCompat runs; the raw text is
        // shown.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod2 = this.transformationMethod;
        if (transformationMethod2 != null) {
            charSequence = transformationMethod2.getTransformation(charSequence, view);
        }
        // Emoji processing runs after the wrapped transformation and only once loading
        // succeeded; null text or any other state passes through unchanged.
        return (charSequence == null || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) ? charSequence : EmojiCompat.get().process(charSequence);
    }

    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod transformationMethod2 = this.transformationMethod;
        if (transformationMethod2 != null) {
            transformationMethod2.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
