// Stand-in for the maker's Room type converter: lists stored as JSON text.
package com.solvevia.poolextend.extend.pool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LanguageConverter {
    private final Gson gson = new Gson();

    public String stringStore(List<String> list) { return list == null ? null : gson.toJson(list); }

    public List<String> stringLoad(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    public String uploadTaskDatasStore(List<UploadTaskData> list) { return list == null ? null : gson.toJson(list); }

    public List<UploadTaskData> uploadTaskDatasLoad(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<List<UploadTaskData>>() {}.getType());
    }
}
