/*
 * Pulls picture addresses out of HTML text with one precompiled regex.
 */
package com.alberio.yaoxia.utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichUtils {

    /**
     * Group 1 is the quoted src value. The tag and attribute match in any case, and src must
     * follow whitespace, so a "data-src" attribute is not taken.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);

    /**
     * The addresses of the pictures (img src) in an article's HTML, in order; empty for none.
     */
    public static ArrayList<String> returnImageUrlsFromHtml(String html) {
        ArrayList<String> urls = new ArrayList<>();
        if (html == null) {
            return urls;
        }
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) {
            // Duplicates are kept; <img SRC='a.png'> adds "a.png".
            urls.add(m.group(1));
        }
        return urls;
    }
}
