package pl.zennoro.mobile.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.annotation.s0;

import com.google.android.material.textfield.TextInputLayout;

import b.a.a.g_2;

import pl.ez.myFitnessPlace.R;

public final class DialogUtils {

   /**
    * Fails only on zero-length text; whitespace counts as text.
    */
   public static final TextValidator notEmpty = new TextValidator() {
      @Override
      public boolean isValid(@h0 EditText editText) {
         return !isEmptyText(editText.getText().toString());
      }
   };


   /**
    * The whole text must match, so leading or trailing spaces fail.
    */
   public static final TextValidator validEmail = new TextValidator() {
      @Override
      public boolean isValid(@h0 EditText editText) {
         return Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches();
      }
   };

   /**
    * Differs from buildNonCancelableDialog only by b(true) and the added cancel listener.
    */
   public static g_2 buildCancelableDialog(@h0 Context context, @h0 String text, @h0 DialogInterface.OnCancelListener listener) {
      return new g_2.e_2(context)
              .a(true, 0)
              .a((CharSequence) text)
              .b(true)
              .a(listener)
              .d();
   }

   public static g_2 buildNonCancelableDialog(@h0 Context context, @h0 String text) {
      return new g_2.e_2(context)
              .a(true, 0)
              .a((CharSequence) text)
              .b(false)
              .d();
   }

   public static g_2 buildDialog(@h0 Context context, @h0 String text) {
      return newOkDialogBuilder(context, text)
              .d();
   }

   /**
    * a(listener) is overloaded; the argument type picks the cancel listener here and the dismiss
    * listener below.
    */
   public static g_2 buildDialogOnCancel(@h0 Context context, @h0 String text, @h0 DialogInterface.OnCancelListener listener) {
      return newOkDialogBuilder(context, text)
              .a(listener)
              .d();
   }

   public static g_2 buildDialogOnDismiss(@h0 Context context, @h0 String text, @h0 DialogInterface.OnDismissListener listener) {
      return newOkDialogBuilder(context, text)
              .a(listener)
              .d();
   }

   public static void showToast(@h0 Context context, @h0 String text) {

      Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
   }

   public static void showToastResource(@h0 Context context, @s0 int textId) {

      Toast.makeText(context, context.getText(textId), Toast.LENGTH_SHORT).show();
   }

   @i0
   public static String getText(TextInputLayout textInputLayout) {
      final EditText editText = textInputLayout.getEditText();
      // Null when the layout has no EditText, so callers must handle null.
      if (editText == null) {
         return null;
      }
      return editText.getText().toString();
   }

   public static void hideKeyboard(@h0 Context context, @i0 View view) {

      if (view != null) {
         InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public static void setTranslucentBars(@h0 Activity activity) {
      // These flags exist from KITKAT on; older devices skip this and keep their bars.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         Window window = activity.getWindow();
         // Translucent navigation bar
         window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
         // Translucent status bar
         window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }
   }

   /**
    * With no validators the field counts as valid and any shown error is cleared.
    */
   public static boolean validate(@h0 TextInputLayout inputLayout, @h0 String errorMessage, @h0 TextValidator... validators) {
      boolean validated = true;
      final EditText editText = inputLayout.getEditText();


      // validators after the first failing one are not run
      for (TextValidator validator : validators) {
         validated = validated && validator.isValid(editText);
      }

      // The same errorMessage is shown whichever validator failed; null removes an earlier error.
      inputLayout.setError(validated ? null : errorMessage);
      return validated;
   }

   private static boolean isEmptyText(String text) {
      // Null counts as empty. notEmpty always passes a non-null string.
      return text == null || text.length() < 1;
   }

   /**
    * Shared base for buildDialog and the listener variants; each adds at most one listener before
    * d().
    */
   private static g_2.e_2 newOkDialogBuilder(@h0 Context context, @h0 String text) {
      return new g_2.e_2(context)
              .a((CharSequence) text)
              .b(true)
              .O(R.string.common_ok);
   }

   public interface TextValidator {
      boolean isValid(@h0 EditText editText);
   }
}
