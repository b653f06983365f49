/*
 * Static helpers for dialogs, toasts, the soft keyboard, translucent system bars and text-field
 * validation. The dialog builders return built MaterialDialogs without showing them. The OK
 * variants share newOkDialogBuilder and differ only in the listener they attach. validate runs
 * TextValidator checks on a TextInputLayout's EditText and sets or clears the layout's error text
 * from the outcome.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.ez.myFitnessPlace.R;

public final class DialogUtils {

   /**
    * Passes any text of length one or more, so whitespace-only input such as "  " counts as
    * filled.
    */
   public static final TextValidator notEmpty = new TextValidator() {
      @Override
      public boolean isValid(@NonNull EditText editText) {
         return !isEmptyText(editText.getText().toString());
      }
   };


   /**
    * The whole text must match Android's Patterns.EMAIL_ADDRESS, so empty text fails.
    */
   public static final TextValidator validEmail = new TextValidator() {
      @Override
      public boolean isValid(@NonNull EditText editText) {
         return Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches();
      }
   };

   /**
    * Differs from buildNonCancelableDialog only by cancelable(true) and the added cancel listener.
    */
   public static MaterialDialog buildCancelableDialog(@NonNull Context context, @NonNull String text, @NonNull DialogInterface.OnCancelListener listener) {
      return new MaterialDialog.Builder(context)
              .progress(true, 0)
              .content((CharSequence) text)
              .cancelable(true)
              .cancelListener(listener)
              .build();
   }

   /**
    * progress(true, 0) shows an indeterminate spinner. With cancelable(false), the back key and
    * outside taps do not close the dialog, so the caller has to dismiss it.
    */
   public static MaterialDialog buildNonCancelableDialog(@NonNull Context context, @NonNull String text) {
      return new MaterialDialog.Builder(context)
              .progress(true, 0)
              .content((CharSequence) text)
              .cancelable(false)
              .build();
   }

   public static MaterialDialog buildDialog(@NonNull Context context, @NonNull String text) {
      return newOkDialogBuilder(context, text)
              .build();
   }

   /**
    * Adds the cancel listener here and the dismiss listener below.
    */
   public static MaterialDialog buildDialogOnCancel(@NonNull Context context, @NonNull String text, @NonNull DialogInterface.OnCancelListener listener) {
      return newOkDialogBuilder(context, text)
              .cancelListener(listener)
              .build();
   }

   public static MaterialDialog buildDialogOnDismiss(@NonNull Context context, @NonNull String text, @NonNull DialogInterface.OnDismissListener listener) {
      return newOkDialogBuilder(context, text)
              .dismissListener(listener)
              .build();
   }

   public static void showToast(@NonNull Context context, @NonNull String text) {

      Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
   }

   public static void showToastResource(@NonNull Context context, @StringRes int textId) {

      // context.getText returns a CharSequence, so any styling in the string resource is kept in
      // the toast.
      Toast.makeText(context, context.getText(textId), Toast.LENGTH_SHORT).show();
   }

   @Nullable
   public static String getText(TextInputLayout textInputLayout) {
      // Returns null when the layout has no EditText child; otherwise returns the current text,
      // which may be empty.
      final EditText editText = textInputLayout.getEditText();
      if (editText == null) {
         return null;
      }
      return editText.getText().toString();
   }

   public static void hideKeyboard(@NonNull Context context, @Nullable View view) {

      // A null view is ignored; otherwise the view's window token tells the input method which
      // window's keyboard to hide.
      if (view != null) {
         InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public static void setTranslucentBars(@NonNull Activity activity) {
      // The translucent flags are applied only from API level 19 (KitKat); on older devices the
      // window is left unchanged.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         Window window = activity.getWindow();
         // Translucent navigation bar
         window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
         // Translucent status bar
         window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }
   }

   public static boolean validate(@NonNull TextInputLayout inputLayout, @NonNull String errorMessage, @NonNull TextValidator... validators) {
      // Starting at true means a call with no validators returns true and clears any error.
      // Example: empty text checked with notEmpty then validEmail gives false and shows
      // errorMessage.
      boolean validated = true;
      final EditText editText = inputLayout.getEditText();


      // validators after the first failing one are not run
      for (TextValidator validator : validators) {
         validated = validated && validator.isValid(editText);
      }

      // Passing null removes a previous message, so a field the user has corrected loses its error
      // on the next call.
      inputLayout.setError(validated ? null : errorMessage);
      return validated;
   }

   private static boolean isEmptyText(String text) {
      // Null and zero-length text both count as empty.
      return text == null || text.length() < 1;
   }

   /**
    * Shared base for buildDialog and the listener variants; each adds at most one listener before
    * build().
    */
   private static MaterialDialog.Builder newOkDialogBuilder(@NonNull Context context, @NonNull String text) {
      return new MaterialDialog.Builder(context)
              .content((CharSequence) text)
              .cancelable(true)
              .positiveText(R.string.common_ok);
   }

   public interface TextValidator {
      boolean isValid(@NonNull EditText editText);
   }
}
