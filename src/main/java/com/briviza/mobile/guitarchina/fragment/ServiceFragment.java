/*
 * Service tab page. createContent builds the toolbar and the list; onActivityCreated fills the
 * list with six fixed ServiceItem entries through ServiceListAdapter. Tapping an entry opens its
 * URL in WebViewActivity under the entry's title. The list view must exist before
 * onActivityCreated runs, because that method attaches the adapter to it.
 */
package com.briviza.mobile.guitarchina.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.guitarchina.WebViewActivity;
import com.briviza.mobile.guitarchina.adapter.ServiceListAdapter;
import com.briviza.mobile.guitarchina.model.ServiceItem;
import com.briviza.mobile.weiquan.base.BaseToolbarFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseToolbarFragment implements AdapterView.OnItemClickListener {

    private ListView listView;
    private ServiceListAdapter adapter;

    @Override
    protected void createContent(LayoutInflater inflater, ViewGroup container) {
        setToolbarTitle(R.string.weiquan_tab_service_text);
        // Inflated with attachToRoot set to true, so the layout becomes a child of container and
        // the list is found by searching container.
        inflater.inflate(R.layout.fragment_service, container, true);
        listView = (ListView) container.findViewById(R.id.id_listView);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each entry pairs an icon resource, a title, a one-line summary and the URL opened on
        // tap; insertion order is display order.
        List<ServiceItem> dataSet = new ArrayList<>();
        dataSet.add(new ServiceItem(R.drawable.ic_guitar_yueqi,
                "声澜乐器",
                "乐音坊唯一下属专业网络乐器选购平台，中国第一电声乐器在线电子商务平台！",
                "http://www.instrument-store.example"));
        dataSet.add(new ServiceItem(R.drawable.ic_guitar_taobao,
                "声澜淘宝",
                "淘宝店- 乐音坊声澜乐器官方唯一淘宝店！",
                "http://taobao-shop.example/"));
        dataSet.add(new ServiceItem(R.drawable.ic_guitar_weidian,
                "声澜微店",
                "微店  乐音坊声澜乐器官方唯一微店！",
                "http://weidian-shop.example/"));
        dataSet.add(new ServiceItem(R.drawable.ic_guitar_music,
                "青禾音乐",
                "乐音坊旗下致力于现代音乐教育推广的联合机构，中国第一吉他教育在线联盟！",
                "http://www.music-school.example"));
        dataSet.add(new ServiceItem(R.drawable.ic_guitar_weibo,
                "官方微博",
                "乐音坊新浪官方微博@乐音坊，微博互动吉他平台！",
                "http://weibo-account.example/"));
        dataSet.add(new ServiceItem(R.drawable.ic_guitar_wechat,
                "官方微信",
                "乐音坊官方微信公众号：yueyinfang_official，每天提供最新吉他资讯与学习资料！",
                "http://www.brand-site.example/wechat/"));
        // context is inherited from the base fragment.
        adapter = new ServiceListAdapter(context);
        adapter.setItems(dataSet);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter view returns the ServiceItem at this position, so its URL and title pass
        // straight to WebViewActivity.launch.
        ServiceItem serviceItem = (ServiceItem) adapterView.getItemAtPosition(position);
        WebViewActivity.launch(context,serviceItem.getUrl(),serviceItem.getTitle());
    }
}
