/*
 * Wraps a reply nested as result then data, whose entries map straight onto the Serializable
 * CaipuBean recipe type.
 */
package com.garlario.thlottery.model.caipu;

import com.garlario.thlottery.model.litepal.CaipuBean;

import java.util.List;

public class CpHomeModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CaipuBean> data;

        public List<CaipuBean> getData() {
            return data;
        }
    }
}
