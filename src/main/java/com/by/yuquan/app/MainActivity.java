/*
 * Lists every entry of SCREENS by its simple class name and launches the one tapped. intentFor
 * chooses the launch path for each class: fragment subclasses go through FragmentHostActivity, and
 * everything else is started directly as an activity. SCREENS may therefore mix both kinds, and
 * the list position is the only link between a row and its class.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.home.search.HomeTianmaoSearchFragment;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.fans.v3.FansInfoFragment_v3;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.jiaquan.JiaquanFenhongActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.ChangePhoneActivity;
import com.by.yuquan.app.myselft.setting.MyAccountnumberSafeActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.PrivacySettingsActivity;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.app.shopinfo.ShareActivityV3_2;
import com.by.yuquan.app.shopinfo.ShareActivity_2;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaoBaoCommentFragment;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;

/**
 * The launcher: a plain list of the program's screens that open without a caller's data. A tap
 * opens an activity by intent, or a fragment inside FragmentHostActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The order here is both the list order and the index used on tap. Each entry must be an
     * Activity declared in the manifest or a support Fragment with a public no-argument
     * constructor, because a screen opened from here gets no extras from a caller.
     */
    public static final Class<?>[] SCREENS = {
            MySettingMainActivity.class, SettingIpActivity.class, ChangePhoneActivity.class,
            PrivacySettingsActivity.class, MyAccountnumberSafeActivity.class, AboutFragment.class,
            CustomerServiceFragment.class, JiaquanFenhongActivity.class, MyFansListFragment_v3.class,
            FansInfoFragment_v3.class, ProfitMainActivity.class, ProfitMainActivity1.class,
            ExtractCashFragment.class, ShopTaobaoInfoactivity.class, ShopPddInfoactivity.class,
            ShopTaoBaoCommentFragment.class, ShareActivity_2.class, ShareActivityV3_2.class,
            HomeSearchFragment.class, HomeTianmaoSearchFragment.class, HomeTabLayoutSearchFragment.class,
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Names are built in the same order as SCREENS, so a list position maps straight back to
        // its class.
        String[] names = new String[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            // getSimpleName drops the package, so two classes with the same simple name would show
            // as identical rows.
            names[i] = SCREENS[i].getSimpleName();
        }
        ListView list = findViewById(R.id.screens);
        // simple_list_item_1 is the platform's one-line text row, so each row shows only the name.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // position indexes SCREENS directly, which holds only while the adapter shows the names in
        // array order.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(intentFor(SCREENS[position])));
    }

    /**
     * The unchecked cast below is sound because isAssignableFrom has just confirmed the class is a
     * support Fragment subtype. Plain activities fall through to an explicit intent.
     */
    @SuppressWarnings("unchecked")
    private Intent intentFor(Class<?> screen) {
        if (Fragment.class.isAssignableFrom(screen)) {
            return FragmentHostActivity.intent(this, (Class<? extends Fragment>) screen);
        }
        return new Intent(this, screen);
    }
}
