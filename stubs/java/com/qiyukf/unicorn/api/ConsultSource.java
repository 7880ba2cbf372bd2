// Stand-in for Qiyu's ConsultSource: where a customer-service chat was opened from (nothing reads it).
package com.qiyukf.unicorn.api;

public class ConsultSource {

    // The callers only ever set it to null.
    public Object productDetail;

    public ConsultSource(String uri, String title, String custom) {
    }
}
