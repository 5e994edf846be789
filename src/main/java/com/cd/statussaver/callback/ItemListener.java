/*
 * Single-method callback receiving an int position and a StoryTrayEntry; lambdas can implement it.
 */
package com.cd.statussaver.callback;

import com.cd.statussaver.model2.StoryTrayEntry;

public interface ItemListener {
    void onItem(int position, StoryTrayEntry storyTrayEntry);
}
