/*
 * Reads PullStreamBean with Gson. When a JSON string stands where the object is expected, the
 * result is null; a JSON object is parsed as the bean.
 */
package cc.e_hl.shop.utils;

import cc.e_hl.shop.bean.WatchLiveBroadcastData.WatchLiveBroadcastBean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PullStreamJsonTypes extends TypeAdapter<WatchLiveBroadcastBean.DatasBean.PullStreamBean> {
    @Override
    public void write(JsonWriter out, WatchLiveBroadcastBean.DatasBean.PullStreamBean value) throws IOException {

    }

    @Override
    public WatchLiveBroadcastBean.DatasBean.PullStreamBean read(JsonReader reader) throws IOException {
        WatchLiveBroadcastBean.DatasBean.PullStreamBean pullStreamBean = null;
        if (reader.peek() == JsonToken.STRING) {
            // The string is read and dropped so the reader moves past the value.
            reader.nextString();
        } else {
            Gson gson = new Gson();
            pullStreamBean = gson.fromJson(reader, WatchLiveBroadcastBean.DatasBean.PullStreamBean.class);
        }
        return pullStreamBean;
    }
}
