/*
 * Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction of the Places
 * SDK (the served Places 6.x no longer has the calls this app makes). A place of places.json that
 * matches a query: its name as primary text, the rest of its address as secondary text. A style
 * given to the text getters is set on the parts that matched the query.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.List;
import java.util.Locale;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final List<String> queryTerms;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, List<String> queryTerms) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.queryTerms = queryTerms;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    private CharSequence styled(String text, CharacterStyle matchStyle) {
        if (matchStyle == null) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        for (String term : queryTerms) {
            int from = 0;
            int at;
            while ((at = lower.indexOf(term, from)) >= 0) {
                // Only matches at the start of a word count, as in the search.
                if (at == 0 || !Character.isLetterOrDigit(lower.charAt(at - 1))) {
                    spannable.setSpan(CharacterStyle.wrap(matchStyle), at, at + term.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = at + term.length();
            }
        }
        return spannable;
    }
}
