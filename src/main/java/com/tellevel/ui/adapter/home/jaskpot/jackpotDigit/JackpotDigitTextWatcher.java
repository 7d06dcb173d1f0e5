/*
 * Per-row TextWatcher for the jackpot digit list. Every change stores the typed points in the row
 * model and runs BidAmountValidator with the adapter's minimum and maximum. A rejected value is
 * wiped from both the model and the EditText. After each change, the adapter's callBack, when set,
 * gets the model and the row position. Unlike JackpotDigitNewTextWatcher, it never changes the row
 * background.
 */
package com.tellevel.ui.adapter.home.jaskpot.jackpotDigit;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellevel.model.home.sugGame.jackpot.JackpotDigitModel;

import kotlin.text.StringsKt;

import app.games.BidPointResult;
import app.games.BidGameType;

import kotlin.jvm.functions.Function2;

import app.bid.BidAmountValidator;

public final class JackpotDigitTextWatcher implements TextWatcher {
    public final JackpotDigitAdapter adapter;
    public final JackpotDigitAdapter.ViewHolder holder;
    public final JackpotDigitModel model;
    public final int position;

    public JackpotDigitTextWatcher(JackpotDigitModel jackpotDigitModel, JackpotDigitAdapter jackpotDigitAdapter, JackpotDigitAdapter.ViewHolder viewHolder, int i) {
        this.model = jackpotDigitModel;
        this.adapter = jackpotDigitAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Runs after onTextChanged, so the callback receives the model as validation left it.
        Function2 function2 = this.adapter.callBack;
        if (function2 != null) {
            function2.invoke(this.model, Integer.valueOf(this.position));
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The raw text is kept in the model unless validation below clears it.
        this.model.setGamePoint(String.valueOf(p0));
        JackpotDigitAdapter jackpotDigitAdapter = this.adapter;
        // Blank or whitespace-only input skips validation and stays in the model as typed.
        if (StringsKt.trim((CharSequence) String.valueOf(p0)).toString().length() > 0) {
            int validationCode = BidAmountValidator.validateBidAmount(jackpotDigitAdapter.activity, StringsKt.trim((CharSequence) String.valueOf(p0)).toString(), BidGameType.JACK_POT_DIGIT, jackpotDigitAdapter.minimumPoint, jackpotDigitAdapter.maximumPoint, jackpotDigitAdapter.bidAmountEnterMessage).code;
            BidPointResult bidAmountEnteredStatus = BidPointResult.BID_POINT_VALID;
            // Any code other than 2 rejects the amount.
            if (validationCode != 2) {
                this.model.setGamePoint("");
                // setText re-enters onTextChanged with empty text, which the blank check lets
                // through. The inner afterTextChanged fires the callback for the cleared value as
                // well.
                this.holder.binding.editText.setText("");
                this.holder.binding.editText.setSelection(0);
            }
        }
    }
}
