/*
 * Reads a text asset as UTF-8 into one string.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GetJsonDataUtil {

    /**
     * The text of a file in assets; "" when it cannot be read.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line breaks, so lines are joined end to end; this is harmless
                // between JSON tokens.
                sb.append(line);
            }
        } catch (Exception e) {
            // The error is logged, and whatever was read before it is returned.
            Mlog.e("GetJsonDataUtil", "getJson " + fileName + ": " + e);
        }
        return sb.toString();
    }
}
