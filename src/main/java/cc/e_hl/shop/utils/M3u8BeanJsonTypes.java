/*
 * Reads M3u8Bean with Gson. When a JSON string stands where the object is expected, the result is
 * null; a JSON object is parsed as the bean.
 */
package cc.e_hl.shop.utils;

import cc.e_hl.shop.bean.WatchLiveBroadcastData.WatchLiveBroadcastBean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class M3u8BeanJsonTypes extends TypeAdapter<WatchLiveBroadcastBean.DatasBean.M3u8Bean> {
    @Override
    public void write(JsonWriter out, WatchLiveBroadcastBean.DatasBean.M3u8Bean value) throws IOException {

    }

    @Override
    public WatchLiveBroadcastBean.DatasBean.M3u8Bean read(JsonReader reader) throws IOException {
        WatchLiveBroadcastBean.DatasBean.M3u8Bean m3u8Bean = null;
        if (reader.peek() == JsonToken.STRING) {
            // The string is consumed so the reader moves past the value.
            reader.nextString();
        } else {
            Gson gson = new Gson();
            m3u8Bean = gson.fromJson(reader, WatchLiveBroadcastBean.DatasBean.M3u8Bean.class);
        }
        return m3u8Bean;
    }
}
