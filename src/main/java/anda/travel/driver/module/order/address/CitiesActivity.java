/*
 * Shows a three-wheel province, city and district picker over the screen and returns the chosen
 * province and city to the caller through setResult. The asset city.json is read into a
 * JSONObject, then flattened into a province array plus two name-keyed maps (city lists by
 * province, district lists by city), and every wheel update reads those maps. A change on one
 * wheel refills the wheels below it and resets them to their first item, while the opening
 * selection is matched against the names passed in the start intent. Every way of closing runs a
 * slide-out animation, and the activity only finishes when that animation ends.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.common.BaseActivity;
import anda.travel.utils.TypeUtil;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.OnWheelChangedListener;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.pedant.SweetAlert.OptAnimationLoader;

import com.ldcx.ldcx.driver.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择城市
 */
public class CitiesActivity extends BaseActivity implements OnWheelChangedListener {
    /**
     * Bound in onCreate; all three wheels share this activity as their change listener, and
     * onChanged tells them apart by reference.
     */
    WheelView provinceWheel;
    WheelView cityWheel;
    WheelView areaWheel;
    View layoutSelect;
    TextView titleView;

    /**
     * 所有省
     */
    private String[] provinces;
    /**
     * 城市列表
     */
    private Map<String, String[]> cityMap = new HashMap<>();
    /**
     * 区域列表
     */
    private Map<String, String[]> areaMap = new HashMap<>();
    /**
     * 当前选中的省份
     */
    private String selectedProvince;
    /**
     * 当前选中的城市
     */
    private String selectedCity;
    /**
     * 当前选中的区域
     */
    private String selectedArea = "";
    /**
     * city json
     */
    private JSONObject cityJson;
    /**
     * 直辖市列表
     */
    private String[] municipalities = {"北京", "天津", "上海", "重庆", "香港", "澳门"};

    /**
     * Filled from the start intent and read only by restoreSelection and updateAreas to find the
     * first selected items; start always passes an empty area.
     */
    private String initProvince;
    private String initCity;
    private String initArea;

    private int requestCode;

    /**
     * @param context Context
     */
    public static void start(Activity context, String initProvince, String initCity) {
        // Uses request code 0, so the caller receives the result in onActivityResult under code 0.
        start(context, initProvince, initCity, 0);
    }

    /**
     * @param context     Context
     * @param requestCode {@link android.app.Activity#startActivityForResult(Intent, int)}
     */
    public static void start(Activity context, String initProvince, String initCity, int requestCode) {
        Intent intent = new Intent(context, CitiesActivity.class);
        // TypeUtil.getValue is applied to both names before they go into the intent; the area
        // extra is always empty, so the district wheel opens on its first item.
        intent.putExtra("province", TypeUtil.getValue(initProvince));
        intent.putExtra("city", TypeUtil.getValue(initCity));
        intent.putExtra("area", "");
        intent.putExtra("requestCode", requestCode);
        context.startActivityForResult(intent, requestCode);
        // Only the enter animation is set here; the exit fade is applied in finish.
        context.overridePendingTransition(R.anim.pay_fade_in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citys);

        // The extras are read before the data is loaded so that restoreSelection can match them
        // later.
        requestCode = getIntent().getIntExtra("requestCode", 0);
        initProvince = getIntent().getStringExtra("province");
        initCity = getIntent().getStringExtra("city");
        initArea = getIntent().getStringExtra("area");


        // Must run before parseCityJson, which reads cityJson and then clears it.
        loadCityJson();
        layoutSelect = findViewById(R.id.layout_select);
        // The panel slides in here, and hideAndClose plays the matching slide-out on the same
        // view.
        layoutSelect.startAnimation(OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_in));

        titleView = (TextView) findViewById(R.id.tv_title);
        provinceWheel = (WheelView) findViewById(R.id.id_province);
        cityWheel = (WheelView) findViewById(R.id.id_city);
        areaWheel = (WheelView) findViewById(R.id.id_area);

        titleView.setText("选择城市");

        // Fills provinces, cityMap and areaMap; the province adapter set next needs provinces to
        // be filled.
        parseCityJson();

        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, provinces));
        // 添加change事件
        provinceWheel.addChangingListener(this);
        // 添加change事件
        cityWheel.addChangingListener(this);
        // 添加change事件
        areaWheel.addChangingListener(this);
        // 设置可见条目数量
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        areaWheel.setVisibleItems(5);

        // Runs last, after the adapters and listeners are in place, so the city and area wheels
        // get adapters that match the initial province.
        restoreSelection();
    }

    /**
     * Linear search with equals; a missing or null value returns 0, so an unknown name selects the
     * first item instead of failing, e.g. indexOf("x", {"a", "b"}) gives 0.
     */
    private int indexOf(String value, String[] items) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(value)) {
                return i;
            }
        }
        return 0;
    }

    private void restoreSelection() {
        //省
        int provinceIndex = indexOf(initProvince, provinces);
        provinceWheel.setCurrentItem(provinceIndex);
        // Set directly here because the city lookup below is keyed on it.
        selectedProvince = provinces[provinceIndex];

        //市
        String[] cities = cityMap.get(selectedProvince);
        // A province with no cityMap entry gets a single empty item, so the wheel still has an
        // adapter.
        if (cities == null) {
            cities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        int cityIndex = indexOf(initCity, cities);
        cityWheel.setCurrentItem(cityIndex);
        // The districts are filled for the restored city index, not for item 0.
        updateAreas(cityIndex);
    }

    private void updateAreas(int cityIndex) {
        try {
            // If cityMap has no entry for the province, this line throws and the catch swallows
            // it, leaving selectedCity and the area wheel unchanged.
            selectedCity = cityMap.get(selectedProvince)[cityIndex];
            String[] areas = areaMap.get(selectedCity);

            if (areas == null) {
                areas = new String[]{""};
            }
            areaWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));

            // With the empty area passed by start, this normally picks index 0.
            int areaIndex = indexOf(initArea, areas);
            areaWheel.setCurrentItem(areaIndex);
        } catch (Exception e) {

        }
    }

    /**
     * 城市滚动事件
     */
    private void onCityScrolled() {
        try {
            // When called from onProvinceScrolled, this position has just been reset to 0.
            int i = cityWheel.getCurrentItem();
            selectedCity = cityMap.get(selectedProvince)[i];

            // 区域
            String[] arr = areaMap.get(selectedCity);
            if (arr == null) {
                arr = new String[]{""};
            }

            areaWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, arr));
            areaWheel.setCurrentItem(0);
            // When the city has no area list, this lookup throws before the assignment, and
            // selectedArea keeps the empty string that onChanged set.
            selectedArea = areaMap.get(selectedCity)[0];

        } catch (Exception e) {

        }
    }

    /**
     * 省份滚动事件
     */
    private void onProvinceScrolled() {
        int i = provinceWheel.getCurrentItem();
        selectedProvince = provinces[i];

        // 市
        String[] arr = cityMap.get(selectedProvince);
        if (arr == null) {
            arr = new String[]{""};
        }

        // A new adapter plus item 0 resets the city wheel, and onCityScrolled then refreshes the
        // districts for that first city.
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, arr));
        cityWheel.setCurrentItem(0);
        onCityScrolled();
    }

    /******************************** 解析城市数据 *************************************/

    private void parseCityJson() {
        try {
            // Each citylist element holds a name under p and an optional city array under c; each
            // city holds n and an optional area array a, whose items hold s.
            JSONArray array = cityJson.getJSONArray("citylist"); // 省份列表数组
            provinces = new String[array.length() - 1];
            for (int i = 0; i < array.length() - 1; i++) {
                JSONObject province = array.getJSONObject(i);
                String provinceName = province.getString("p");

                provinces[i] = provinceName;
                JSONArray cities;
                try {
                    cities = province.getJSONArray("c");
                } catch (Exception e) {
                    // A province without c keeps its name in provinces but gets no cityMap entry;
                    // the wheel code covers this with a single empty item.
                    continue;
                }

                String[] arr = new String[cities.length()];

                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    String cityName = city.getString("n");
                    arr[j] = cityName;
                    Log.i("", cityName);
                    JSONArray areas;
                    try {
                        areas = city.getJSONArray("a");
                    } catch (Exception e) {
                        // A city without a is still listed in its province's array but gets no
                        // areaMap entry.
                        continue;
                    }

                    String[] areaArr = new String[areas.length()];
                    for (int k = 0; k < areas.length(); k++) {
                        JSONObject area = areas.getJSONObject(k);
                        String areaName = area.getString("s");
                        areaArr[k] = areaName;
                    }

                    // 初始化区域数据
                    areaMap.put(cityName, areaArr);
                }
                // 初始化城市数据
                cityMap.put(provinceName, arr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cleared after parsing, since only the three collections are read afterwards.
        cityJson = null;
    }

    /**
     * json数据
     */
    private void loadCityJson() {
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = getAssets().open("city.json");
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String temp;
            // Lines are rejoined with CRLF; JSON treats these as whitespace, so parsing is
            // unaffected.
            while ((temp = br.readLine()) != null)
                sb.append(temp + "\r\n");// 加上换行符
            br.close();

            cityJson = new JSONObject(sb.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Each branch clears the selections that depend on the changed wheel before refilling, so
        // a city or district from the earlier choice is not kept after a change higher up.
        if (wheel == provinceWheel) {
            selectedCity = "";
            selectedArea = "";
            onProvinceScrolled();
        } else if (wheel == cityWheel) {
            selectedArea = "";
            onCityScrolled();
        } else if (wheel == areaWheel) {
            try {
                // newValue is the area wheel's new index; the catch covers cities that have no
                // area list.
                selectedArea = areaMap.get(selectedCity)[newValue];
            } catch (Exception e) {
            }
        }
    }

    public void saveChoose(View view) {
        if (TextUtils.isEmpty(selectedProvince)) {
            toast("请选择省(或直辖市)");
            return;
        }

        if (TextUtils.isEmpty(selectedCity)) {
            toast("请选择市(或区/县)");
            return;
        }
        // Runs after the empty checks: if the province is in municipalities, its own name replaces
        // the city, e.g. province 上海 returns 上海 as CITY whatever the city wheel shows.
        selectedCity = matchMunicipality();
        // 保存最终结果
        Intent intent = new Intent();
        // Only the province and city go into the result; selectedArea is not returned.
        intent.putExtra("PROVINCE", selectedProvince);
        intent.putExtra("CITY", selectedCity);
        setResult(Activity.RESULT_OK, intent);
        hideAndClose();
    }

    /**
     * 如果选择了直辖市区则返回直辖市
     */
    private String matchMunicipality() {
        // Exact equals against the six names; any other province keeps the selected city.
        for (int i = 0; i < municipalities.length; i++) {
            if (municipalities[i].equals(selectedProvince)) {
                return municipalities[i];
            }
        }
        return selectedCity;
    }

    public void cancelChoose(View view) {
        hideAndClose();
    }

    /**
     * Also closes through hideAndClose without calling setResult, so tapping the backdrop returns
     * RESULT_CANCELED.
     */
    public void btnBg(View view) {
        hideAndClose();
    }

    @Override
    public void onBackPressed() {
        // Back runs the slide-out instead of finishing at once.
        hideAndClose();
    }

    /**
     * 隐藏动画并且销毁当前界面
     */
    private void hideAndClose() {
        Animation animation = OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // finish is called from onAnimationEnd, so the activity stays open until the slide-out
        // completes.
        layoutSelect.startAnimation(animation);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the window fades out, pairing with the fade-in set in start.
        overridePendingTransition(0, R.anim.pay_fade_out);
    }

}
