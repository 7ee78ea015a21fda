/*
 * Reads a raw resource holding a JSON array of job entries, decoded as UTF-8, and parses it into
 * JzModel objects with Gson.
 */
package com.garlario.thlottery.helper.ocr;

import android.content.Context;

import com.garlario.thlottery.model.JzModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    // An ArrayList, so callers can pass it on as a Serializable extra.
    public static List<JzModel> readRawContent(Context context, int rawId) {
        // try-with-resources closes the reader, and with it the resource stream, whether parsing
        // returns or throws.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(rawId), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<JzModel>>() {
            }.getType());
        } catch (IOException e) {
            // An IOException while reading yields an empty list instead of propagating.
            return new ArrayList<>();
        }
    }
}
