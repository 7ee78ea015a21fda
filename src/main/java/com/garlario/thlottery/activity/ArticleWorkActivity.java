/*
 * Shows the lecture list of level 2 under its own title.
 */
package com.garlario.thlottery.activity;

public class ArticleWorkActivity extends MaterialActivity {
    {
        level = 2;
        title = "讲解";
    }
}
