// Stand-in for Gson under its short name; hands on to Gson, naming fields by @c_2.
package c.b.a;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class o {
    public final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        c.b.a.a.c_2 name = field.getAnnotation(c.b.a.a.c_2.class);
        return name != null ? name.value() : field.getName();
    }).create();
}
