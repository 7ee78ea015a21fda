/*
 * Maps a match list reply: entries with the league name, the match time as text, and the name and
 * logo of the home and guest teams.
 */
package com.garlario.thlottery.model.score;

import java.util.List;

public class QryMatchsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Times are Strings, not parsed dates, so any formatting or ordering is up to the code that
     * reads them.
     */
    public static class DataBean {
        private String league_name;
        private String match_time;
        private String home_team_name;
        private String home_team_logo;
        private String guest_team_name;
        private String guest_team_logo;

        public String getLeague_name() {
            return league_name;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public String getGuest_team_name() {
            return guest_team_name;
        }

        public String getGuest_team_logo() {
            return guest_team_logo;
        }
    }
}
