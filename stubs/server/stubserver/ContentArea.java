package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The circle content lists: the content of one circle, newest first, page by page. */
public class ContentArea implements StubServer.Area {

    @Override
    public void register(final StubServer server) {
        server.on("/mag/circle/v2/show/contentVideo", request -> {
            String circle = request.param("circle_id");
            List<Object> rows = new ArrayList<>();
            JSONArray content = server.table("content");
            for (int i = content.size() - 1; i >= 0; i--) {
                JSONObject item = content.getJSONObject(i);
                if (circle == null || circle.equals(item.getString("circle_id"))) {
                    rows.add(item);
                }
            }
            return StubServer.page(request, rows);
        });
    }
}
