/*
 * Shows the lecture list of level 3 under its own title.
 */
package com.garlario.thlottery.activity;

public class CourseVideoActivity extends MaterialActivity {
    {
        level = 3;
        title = "视频";
    }
}
