// Stand-in for Gson: hands on to com.google.gson.Gson.
package l3;

import com.google.gson.Gson;

public class j_2 {

    private final Gson gson;

    public j_2(Gson gson) {
        this.gson = gson;
    }

    // Reads JSON into an object of the given class.
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    // Writes an object as JSON.
    public String f(Object value) {
        return gson.toJson(value);
    }
}
