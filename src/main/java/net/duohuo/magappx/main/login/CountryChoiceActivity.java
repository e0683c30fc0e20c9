/*
 * Parses the site's countryCode JSON array into list rows and returns the tapped row's entry to
 * the caller. A null parse result leaves the list empty.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Lists the countries of SiteConfig.countryCode; a tap returns RESULT_OK with its country and region (code). */
public class CountryChoiceActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array's elements are objects read for their "country" and "code" fields.
        final JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_text);
        for (int i = 0; country != null && i < country.size(); i++) {
            // Each row reads "country code"; for example, country "France" with code "33" shows
            // "France 33".
            adapter.add(country.getJSONObject(i).getString("country") + " " + country.getJSONObject(i).getString("code"));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows were added one per element and in order, so the row position indexes the
                // same array element.
                JSONObject item = country.getJSONObject(position);
                setResult(RESULT_OK, new Intent().putExtra("country", item.getString("country")).putExtra("region", item.getString("code")));
                finish();
            }
        });
        // The ListView built in code is the whole content, with no layout file.
        setContentView(listView);
        setTitle("选择国家和地区");
    }
}
