// Stand-in for the Flutter embedding's SpellCheckPlugin: one spell-checker session request at a time; replies the suggestion spans.
package io.flutter.plugin.editing;

import android.content.Context;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import reply.ReplyHandle;

public final class SpellCheckPlugin implements SpellCheckerSession.SpellCheckerSessionListener {
    private final Context context;
    private ReplyHandle pending;

    public SpellCheckPlugin(Context context) {
        this.context = context;
    }

    public void initiateSpellCheck(String locale, String text, ReplyHandle reply) {
        if (pending != null) {
            reply.error("error", "Previous spell check request still pending.", null);
            return;
        }
        TextServicesManager manager = (TextServicesManager) context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
        // A new session is opened on every request here, while Flutter's SpellCheckPlugin keeps
        // its session and reuses it for later requests.
        SpellCheckerSession session = manager == null ? null
                : manager.newSpellCheckerSession(null, Locale.forLanguageTag(locale), this, true);
        if (session == null) {
            reply.error("error", "No spell checker is available for " + locale + ".", null);
            return;
        }
        pending = reply;
        session.getSentenceSuggestions(new TextInfo[] {new TextInfo(text)}, 5);
    }

    /** Each misspelled span as {startIndex, endIndex (inclusive), suggestions}. */
    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        ArrayList<HashMap<String, Object>> spans = new ArrayList<>();
        for (SentenceSuggestionsInfo sentence : results) {
            for (int i = 0; sentence != null && i < sentence.getSuggestionsCount(); i++) {
                SuggestionsInfo info = sentence.getSuggestionsInfoAt(i);
                if ((info.getSuggestionsAttributes() & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) == 0) {
                    continue;
                }
                ArrayList<String> suggestions = new ArrayList<>();
                for (int j = 0; j < info.getSuggestionsCount(); j++) {
                    suggestions.add(info.getSuggestionAt(j));
                }
                HashMap<String, Object> span = new HashMap<>();
                span.put("startIndex", sentence.getOffsetAt(i));
                span.put("endIndex", sentence.getOffsetAt(i) + sentence.getLengthAt(i) - 1);
                span.put("suggestions", suggestions);
                spans.add(span);
            }
        }
        ReplyHandle reply = pending;
        pending = null;
        reply.success(spans);
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
    }
}
