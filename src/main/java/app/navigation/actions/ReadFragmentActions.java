/*
 * Supplies argument-free NavDirections for the read fragment's single action, whose id leads to
 * the pagebyPageFragment destination.
 */
package app.navigation.actions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public class ReadFragmentActions {

    public static NavDirections actionToPageByPage(){
        return  new ActionOnlyNavDirections(R.id.action_readFragment_to_pagebyPageFragment);
    }

}
