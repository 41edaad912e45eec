/*
 * Two callbacks: one for a click carrying a tag, one for a plain text click.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnSpannableClick<T> {
    void onSpannableClick(T tag);
    void onTextClick();
}
