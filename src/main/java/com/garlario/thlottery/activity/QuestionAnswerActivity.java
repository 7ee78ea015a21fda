package com.garlario.thlottery.activity;

/**
 * Shows the lecture list of level 5 under its own title.
 */
public class QuestionAnswerActivity extends MaterialActivity {
    {
        level = 5;
        title = "问答";
    }
}
