/*
 * Drives an HTML editing page inside a WebView. Every command is a JavaScript call sent through
 * exec, which queues calls until the editor page has finished loading and then replays them in
 * order. The page reports back by navigating to three custom URL schemes, which
 * shouldOverrideUrlLoading intercepts and routes to contents, stateCheck or the image listener.
 * The listeners therefore run on WebViewClient callbacks.
 */
package com.alberio.yaoxia.widget.rich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The article editor: an editable page (assets/rich_editor/editor.html) in a WebView. Styling commands go to the
 * page; the page reports the text (OnTextChangeListener), the styles at the cursor (OnDecorationStateListener,
 * as Types) and tapped pictures (ImageClickListener). getHtml is the latest text the page reported.
 */
public class RichEditor extends WebView {

    public enum Type {
        BOLD, ITALIC, UNDERLINE, ORDEREDLIST, UNORDEREDLIST, JUSTIFYLEFT, JUSTIFYCENTER, JUSTIFYRIGHT
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    public interface ImageClickListener {
        void onImageClick(String url);
    }

    private static final String SETUP_HTML = "file:///android_asset/rich_editor/editor.html";
    private static final String CALLBACK_SCHEME = "re-callback://";
    private static final String STATE_SCHEME = "re-state://";
    private static final String IMAGE_SCHEME = "re-image://";

    private boolean isReady;
    /**
     * Calls made before the page is ready, kept in call order.
     */
    private final List<String> pending = new ArrayList<>();
    /**
     * Set both by setHtml and by each text callback. getHtml returns it without querying the page.
     */
    private String contents;
    private OnTextChangeListener onTextChangeListener;
    private OnDecorationStateListener onDecorationStateListener;
    private ImageClickListener imageClickListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new EditorWebViewClient());
        loadUrl(SETUP_HTML);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        onDecorationStateListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    public void setHtml(String html) {
        contents = html == null ? "" : html;
        try {
            // URLEncoder output contains only letters, digits, ".-*_+" and %XX escapes, so no
            // quote or line break can end the single-quoted JavaScript string early.
            exec("javascript:RE.setHtml('" + URLEncoder.encode(contents, "UTF-8") + "');");
        } catch (UnsupportedEncodingException ignored) {
        }
    }

    public String getHtml() {
        return contents;
    }

    public void setEditorFontSize(int px) {
        exec("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    public void setEditorFontColor(int color) {
        exec("javascript:RE.setBaseTextColor('" + rgb(color) + "');");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
        exec("javascript:RE.setBackgroundColor('" + rgb(color) + "');");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The padding is applied to the view and also passed to the page as CSS pixel values.
        exec("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    public void setPlaceholder(String placeholder) {
        // Single quotes are escaped so the text stays inside its JavaScript string.
        exec("javascript:RE.setPlaceholder('" + placeholder.replace("'", "\\'") + "');");
    }

    public void undo() {
        command("undo", null);
    }

    public void redo() {
        command("redo", null);
    }

    public void setBold() {
        command("bold", null);
    }

    public void setItalic() {
        command("italic", null);
    }

    public void setUnderline() {
        command("underline", null);
    }

    public void setAlignLeft() {
        command("justifyLeft", null);
    }

    public void setAlignCenter() {
        command("justifyCenter", null);
    }

    public void setAlignRight() {
        command("justifyRight", null);
    }

    public void setNumbers() {
        command("insertOrderedList", null);
    }

    public void setBullets() {
        command("insertUnorderedList", null);
    }

    /**
     * The HTML font size 1..7 for what is typed next.
     */
    public void setFontSize(int size) {
        // The value is clamped, so 9 becomes "7" and 0 becomes "1".
        command("fontSize", String.valueOf(Math.max(1, Math.min(7, size))));
    }

    public void insertImage(String url, String alt) {
        exec("javascript:RE.insertImage('" + url.replace("'", "\\'") + "', '" + alt.replace("'", "\\'") + "');");
    }

    public void focusEditor() {
        requestFocus();
        exec("javascript:RE.focus();");
    }

    public void scrollToBottom() {
        // Content height is scaled to view pixels. For example, 1000 × 2 = 2000 minus a height of
        // 800 gives a scroll of 1200. Content shorter than the view scrolls to 0.
        scrollTo(0, Math.max(0, (int) (getContentHeight() * getScale()) - getHeight()));
    }

    private void command(String name, String value) {
        // For example, command("fontSize", "3") sends RE.exec('fontSize', '3'), and a null value
        // sends RE.exec('undo').
        exec("javascript:RE.exec('" + name + "'" + (value == null ? "" : ", '" + value + "'") + ");");
    }

    private static String rgb(int color) {
        // Alpha is masked off, so 0xFF336699 becomes "#336699".
        return String.format(Locale.US, "#%06X", 0xFFFFFF & color);
    }

    private void exec(String js) {
        if (pending == null) {
            // Called from the WebView's own constructor, before this view is set up.
            return;
        }
        if (isReady) {
            // evaluateJavascript takes the bare script, so the "javascript:" prefix is removed.
            evaluateJavascript(js.substring("javascript:".length()), null);
        } else {
            pending.add(js);
        }
    }

    private void stateCheck(String text) {
        // For example, a state of "bold,justifyleft" becomes BOLD and JUSTIFYLEFT. Names that
        // match no Type are dropped.
        String state = text.replaceFirst(STATE_SCHEME, "").toUpperCase(Locale.ENGLISH);
        List<Type> types = new ArrayList<>();
        for (String part : Uri.decode(state).split(",")) {
            for (Type type : Type.values()) {
                if (type.name().equals(part)) {
                    types.add(type);
                }
            }
        }
        if (onDecorationStateListener != null) {
            // The listener receives the upper-cased text as it was before Uri.decode.
            onDecorationStateListener.onStateChangeListener(state, types);
        }
    }

    private class EditorWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Only the editor page counts as ready. Any other page load clears the flag, so later
            // calls queue again.
            isReady = SETUP_HTML.equalsIgnoreCase(url);
            if (isReady) {
                // The queued calls are replayed in the order they were made, then the queue is
                // emptied so none runs twice.
                for (String js : pending) {
                    evaluateJavascript(js.substring("javascript:".length()), null);
                }
                pending.clear();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String decoded;
            try {
                decoded = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A URL that cannot be decoded is left to the WebView's default handling.
                return false;
            }
            // The scheme is tested on the raw URL, while the payload is taken from the decoded
            // one.
            if (url.startsWith(CALLBACK_SCHEME)) {
                contents = decoded.replaceFirst(CALLBACK_SCHEME, "");
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(contents);
                }
                return true;
            } else if (url.startsWith(STATE_SCHEME)) {
                stateCheck(url);
                return true;
            } else if (url.startsWith(IMAGE_SCHEME)) {
                // Handled even with no listener, so the page never navigates to an image URL.
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(decoded.replaceFirst(IMAGE_SCHEME, ""));
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
