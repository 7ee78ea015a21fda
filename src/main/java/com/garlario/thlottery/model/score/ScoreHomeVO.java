/*
 * Top-level wrapper whose qry_matchs field holds the match list reply.
 */
package com.garlario.thlottery.model.score;

public class ScoreHomeVO {
    private QryMatchsBean qry_matchs;

    public QryMatchsBean getQry_matchs() {
        return qry_matchs;
    }
}
