/*
 * Supplies argument-free NavDirections for the main fragment's two outgoing navigation actions,
 * each wrapping one generated action id from R.
 */
package app.navigation.actions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public class MainFragmentActions {

  /**
   * Each call builds a new object that carries only the action id and no arguments.
   */
  public static NavDirections actionToRead(){
      return  new ActionOnlyNavDirections(R.id.action_mainFragment_to_readFragment);
  }
    public static NavDirections actionToBookMark(){
        return  new ActionOnlyNavDirections(R.id.action_mainFragment_to_bookMarkFragment);
    }

}
