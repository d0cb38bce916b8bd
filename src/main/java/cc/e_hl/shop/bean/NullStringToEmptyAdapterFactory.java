/*
 * Plugs into Gson's factory chain so that only String values get the custom adapter. create
 * returns a new StringNullAdapter for String and null for every other type, which makes Gson move
 * on to its next factory or built-in adapter. The adapter handles a JSON null token on read and a
 * Java null on write before falling back to the normal string calls.
 */
package cc.e_hl.shop.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson 解析时把 JSON 里为 null 的字符串读成 ""
 */
public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // An exact class match, so only String itself is handled here; every other type is passed
        // on to Gson's remaining factories.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }

    public static class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // nextString also accepts a JSON number and returns its text, so 12 becomes "12"; an
            // object or array at this point throws IllegalStateException.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Reading and writing are not symmetric: a JSON null read in becomes a non-null
            // string, and that value is later written back as that string rather than as JSON
            // null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
