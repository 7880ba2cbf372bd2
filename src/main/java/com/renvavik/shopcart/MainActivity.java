/*
 * Hosts four tab pages in fl_container, keeping one fragment per tab once it is made and switching
 * with hide and show so each page keeps its state. Tab clicks and RxBus events both go through
 * selectTab, the only method that changes the visible fragment, the selected tab and current. The
 * RxBus subscription made in onCreate is removed in onDestroy.
 */
package com.renvavik.shopcart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.rxbus.RxBus;
import com.renvavik.shopcart.bean.EventBean;
import com.renvavik.shopcart.activity.LoginActivity;
import com.renvavik.shopcart.fragment.HomeFragment;
import com.renvavik.shopcart.fragment.MineFragment;
import com.renvavik.shopcart.fragment.ShopCartFragment;
import com.renvavik.shopcart.fragment.ShopTypeFragment;

/**
 * The home of the four tabs: Home, Category, Cart and Mine, switched with show/hide in one
 * container. A tab's fragment is made when it is first selected.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView[] tabs;
    private Fragment[] fragments = new Fragment[4];
    /**
     * Stays -1 until the first selectTab, which therefore has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_home), findViewById(R.id.tv_type),
                findViewById(R.id.tv_cart), findViewById(R.id.tv_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        selectTab(0);
        // The goods page's cart button posts 334: show the cart. The Mine tab posts 336 once logged
        // out: log in again, as a lost login does.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventBean>() {
            @Override
            public void onEvent(EventBean eventBean) {
                if (eventBean.code == 334) {
                    selectTab(2);
                } else if (eventBean.code == 336) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every subscription registered with this activity, so events stop reaching it
        // once it is destroyed.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Finds the clicked view's index by identity, because the position in tabs is the tab
        // index.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                selectTab(i);
            }
        }
    }

    /**
     * index must be 0 to 3. On the first visit to tab 2 from tab 0, HomeFragment is hidden, a new
     * ShopCartFragment is added and only tabs[2] is marked selected. Going back to 0 then just
     * shows the kept HomeFragment.
     */
    public void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            if (fragments[index] != null) {
                transaction.add(R.id.fl_container, fragments[index]);
            }
        } else {
            transaction.show(fragments[index]);
        }
        // Allows the commit after state has been saved, as when an RxBus event arrives in the
        // background, at the cost of losing this switch on restore.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ShopTypeFragment();
            case 2:
                return new ShopCartFragment();
            case 3:
                return new MineFragment();
            default:
                return null;
        }
    }
}
