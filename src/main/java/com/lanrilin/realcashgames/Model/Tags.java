/*
 * Wraps one list of strings in en, with a getter but no setter, so outside this class only
 * reflection, such as Gson's, can fill it.
 */
package com.lanrilin.realcashgames.Model;

import java.util.List;

public class Tags {

   private List<String>en;

    public List<String> getEn() {
        return en;
    }

    @Override
    public String toString() {
        return
                "Tags{" +
                        "en = '" + en + '\'' +
                        "}";
    }
}
