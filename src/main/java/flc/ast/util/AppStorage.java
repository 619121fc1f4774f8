package flc.ast.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.schedule.Subject;

import com.blankj.utilcode.util.i;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's preferences (the same file SPUtil uses) and the subject list stored in them as JSON
 * under "key_subject_list". Other keys: key_week_num (default 20), key_sections_size (default 10).
 */
public final class AppStorage {
    public static final AppStorage instance = new AppStorage();

    public final SharedPreferences preferences =
            i.i().getSharedPreferences(i.i().getPackageName() + "_preferences", Context.MODE_PRIVATE);

    /**
     * The stored subjects, or an empty list when none are stored; never null.
     */
    public static List<Subject> getSubjectList() {
        String json = instance.preferences.getString("key_subject_list", null);
        // Subject.weekList is a raw list: its numbers are read as the Integers the app stored.
        List<Subject> list = json == null ? null : new GsonBuilder().setObjectToNumberStrategy(in -> in.nextInt()).create()
                .<List<Subject>>fromJson(json, new TypeToken<List<Subject>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
