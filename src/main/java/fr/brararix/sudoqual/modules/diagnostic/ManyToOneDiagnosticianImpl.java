/*
 * Compares each source object with a target object and reports, for each source, the keys whose
 * values differ. The string and stream overloads turn their input into JSON and pass it to the
 * JSONObject overload. That overload reads "target" and "sources", builds one key array per source
 * in source order, and wraps them under "conflicts".
 */
package fr.brararix.sudoqual.modules.diagnostic;

import fr.brararix.sudoqual.modules.diagnostic.exception.DiagnosticianException;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Diagnosticien many-to-one : les clés de chaque source en conflit avec la cible
 */
class ManyToOneDiagnosticianImpl implements Diagnostician {

    @Override
    public String execute(String example) throws DiagnosticianException {
        try {
            return execute(new JSONObject(example)).toString();
        } catch (JSONException e) {
            // Catches parse errors, and a missing or mistyped "target" or "sources" field, since
            // those also raise JSONException.
            throw new DiagnosticianException(e);
        }
    }

    @Override
    public String execute(InputStream stream, Charset charset) throws DiagnosticianException {
        // "\\A" matches only at the start of input, so next() returns the whole stream as one
        // token.
        return execute(new Scanner(stream, charset).useDelimiter("\\A").next());
    }

    @Override
    public JSONObject execute(JSONObject example) {
        JSONObject target = example.getJSONObject("target");
        JSONArray sources = example.getJSONArray("sources");
        JSONArray conflicts = new JSONArray();
        for (int i = 0; i < sources.length(); i++) {
            JSONObject source = sources.getJSONObject(i);
            JSONArray keys = new JSONArray();
            for (String key : source.keySet()) {
                // Values are compared as strings, so 1 and "1" match. Keys absent from the target
                // are never conflicts. For example, target b=2 and source b=3 give "2" and "3", so
                // b is listed.
                if (target.has(key) && !target.optString(key).equals(source.optString(key))) {
                    keys.put(key);
                }
            }
            // Added even when empty, so index i of conflicts matches source i.
            conflicts.put(keys);
        }
        return new JSONObject().put("conflicts", conflicts);
    }
}
