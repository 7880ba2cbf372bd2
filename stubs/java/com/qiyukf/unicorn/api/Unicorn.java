// Stand-in for Qiyu's Unicorn: customer-service chat is a service SDK, so opening it does nothing and answers false.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        return false;
    }
}
