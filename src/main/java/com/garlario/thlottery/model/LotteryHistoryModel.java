/*
 * Gson target for the lottery history reply. result wraps a list of draws, each with issue number,
 * open date, drawn numbers, a reference number, sales amount and a list of prize tiers.
 */
package com.garlario.thlottery.model;

import java.io.Serializable;
import java.util.List;

public class LotteryHistoryModel {
    /**
     * LotteryHistoryFragment reads it through getResult().getList().
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable together with PrizeBean, so a whole draw, prizes included, can go into the
         * modeldata extra that LotteryHistoryFragment sends to LotteryDetailActivity.
         */
        public static class ListBean implements Serializable {
            private String issueno;
            private String opendate;
            /**
             * Drawn numbers as one string, shown unchanged on the second line of a list row.
             */
            private String number;
            private String refernumber;
            private String saleamount;
            /**
             * Gson fills this with an ArrayList, which is serializable, so the draw serializes
             * along with its prize tiers.
             */
            private List<PrizeBean> prize;

            public String getIssueno() {
                return issueno;
            }

            public String getOpendate() {
                return opendate;
            }

            public String getNumber() {
                return number;
            }

            public String getRefernumber() {
                return refernumber;
            }

            public String getSaleamount() {
                return saleamount;
            }

            public List<PrizeBean> getPrize() {
                return prize;
            }

            /**
             * One prize tier with four string fields, kept exactly as the reply spells them.
             */
            public static class PrizeBean implements Serializable {
                private String prizename;
                private String require;
                private String num;
                private String singlebonus;

                public String getPrizename() {
                    return prizename;
                }

                public String getRequire() {
                    return require;
                }

                public String getNum() {
                    return num;
                }

                public String getSinglebonus() {
                    return singlebonus;
                }
            }
        }
    }
}
