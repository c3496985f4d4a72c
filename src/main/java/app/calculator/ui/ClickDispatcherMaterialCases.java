package app.calculator.ui;

// Left out of the build (pom <excludes>, README): the Material library's date-picker and text-field
// click lambdas (cases 5 to 8) that were merged into ClickDispatcher, moved here
// unchanged. No project code creates a ClickDispatcher with these types.

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import app.textfield.ActionHolder;
import app.textfield.InputHolder;
import app.textfield.PasswordHolder;

final class ClickDispatcherMaterialCases {
  final Object thisRef = null;

  final void onClick(int type) {
    switch (type) {
      case 5: {
        final com.google.android.material.datepicker.m_2 thisRef5 = (com.google.android.material.datepicker.m_2) this.thisRef;
        thisRef5.e0();
        // e0() is not expected to return.
        throw null;
      }

      case 6: {
        InputHolder thisRef6 = (InputHolder) this.thisRef;
        EditText editText = thisRef6.editText;
        if (editText != null) {
          Editable temp = editText.getText();
          if (temp != null) {
            temp.clear();
          }
          thisRef6.updateEndIcon();
        }
        break;
      }

      case 7:
        ((ActionHolder) this.thisRef).onEndIconClick();
        break;

      default: {
        PasswordHolder thisRef8 = (PasswordHolder) this.thisRef;
        TextView et = thisRef8.editText;
        if(et != null){
          int cursorPosition = et.getSelectionEnd();
          TextView txtView = thisRef8.editText;
          if (txtView != null && txtView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            thisRef8.editText.setTransformationMethod(null);
          } else {
            thisRef8.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (cursorPosition >= 0)
            thisRef8.editText.setSelection(cursorPosition);
          thisRef8.updateEndIcon();
        }
        break;
      }
    }
  }
}
