/*
 * Builds, once at class initialization, one int lookup table per enum, indexed by a constant's
 * ordinal, whose slots hold case numbers counting up from 1 so a switch can branch on
 * table[value.ordinal()] instead of on the ordinal itself. Each table is sized from its enum's
 * values() and filled before being stored in a public static final field, so code reading a field
 * after initialization sees the whole table. Every write sits in its own try block catching
 * NoSuchFieldError, so a field absent at run time leaves just that slot at 0 while the other slots
 * still fill. A slot left at 0 matches no numbered case.
 */
package app.errors;

import android.os.Parcelable;

import com.stripe.android.model.BankAccount;
import com.stripe.android.model.StripeIntent;

import payments.BankAccountKind;
import payments.CaptureMode;
import payments.CardNetwork;
import payments.ConfirmMode;
import payments.HolderKind;
import payments.PaymentErrorKind;
import payments.PaymentMethodKind;
import payments.ResultKind;
import payments.SetupErrorKind;
import payments.TokenKind;

import util.EnumIndices;

/**
 * Ordinal lookup tables used by switch statements over the payment enums.
 * Reading a companion before a write keeps that enum class loaded.
 */
public abstract class EnumSwitchMaps {
    /**
     * Each table has one slot per constant of its enum, and the stored case numbers follow the
     * order of the writes below, not the order of the ordinals: for StripeIntent.Status, ordinal 5
     * maps to 1, ordinal 4 to 2 and ordinal 6 to 7.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;
    public static final int[] $SwitchMap$payments$CaptureMode;
    public static final int[] $SwitchMap$payments$ConfirmMode;
    public static final int[] $SwitchMap$payments$CardNetwork;
    public static final int[] $SwitchMap$payments$PaymentMethodKind;
    public static final int[] $SwitchMap$payments$TokenKind;
    public static final int[] $SwitchMap$com$stripe$android$model$BankAccount$Status;
    public static final int[] $SwitchMap$payments$HolderKind;
    public static final int[] $SwitchMap$payments$BankAccountKind;
    public static final int[] $SwitchMap$payments$ResultKind;
    public static final int[] $SwitchMap$payments$PaymentErrorKind;
    public static final int[] $SwitchMap$payments$SetupErrorKind;
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Usage;

    static {
        // Sizing by values().length makes every ordinal of the enum a valid index; the literal
        // indices here reach 6, so the enum must have at least seven constants, because an
        // ArrayIndexOutOfBoundsException is not caught by these blocks and would abort class
        // initialization.
        int[] intentStatusMap = new int[StripeIntent.Status.values().length];
        try {
            // This first write reads no field beforehand, so nothing in its block can raise
            // NoSuchFieldError, and ordinal 5 always receives case 1.
            intentStatusMap[5] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The local is never used; the read matters only as a field access that, if b is
            // absent at run time, throws NoSuchFieldError and skips the write below, leaving slot
            // 4 at 0.
            Object companion = StripeIntent.Status.b;
            intentStatusMap[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.Status.b;
            intentStatusMap[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.Status.b;
            // Ordinals 0, 1 and 2 get cases 4, 5 and 6 in ascending order, after the three higher
            // ordinals took cases 1 to 3.
            intentStatusMap[0] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.Status.b;
            intentStatusMap[1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.Status.b;
            intentStatusMap[2] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.Status.b;
            intentStatusMap[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        // Stored only after all seven writes, so once initialization ends the final field never
        // refers to a partly filled table.
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = intentStatusMap;

        // Only ordinals 0 and 2 are written, giving cases 1 and 2; ordinal 1 stays 0, so a switch
        // over CaptureMode that meets it finds no numbered case. Index 2 requires CaptureMode to
        // have at least three constants.
        int[] captureModeMap = new int[CaptureMode.values().length];
        try {
            captureModeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = CaptureMode.Companion;
            captureModeMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$CaptureMode = captureModeMap;

        // Here the mapping is in order: ordinal 0 gives case 1 and ordinal 1 gives case 2.
        int[] confirmModeMap = new int[ConfirmMode.values().length];
        try {
            confirmModeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = ConfirmMode.Companion;
            confirmModeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$ConfirmMode = confirmModeMap;

        // Unlike the other tables, this one indexes by each named constant's ordinal() instead of
        // a literal index, so it stays right if CardNetwork's constants are reordered, and a
        // constant absent at run time throws NoSuchFieldError and leaves only its own case
        // unmapped. For example Visa maps to 7 and Unknown to 8 whatever their ordinals are.
        int[] cardNetworkMap = new int[CardNetwork.values().length];
        try {
            cardNetworkMap[CardNetwork.AmericanExpress.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworkMap[CardNetwork.DinersClub.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworkMap[CardNetwork.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworkMap[CardNetwork.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworkMap[CardNetwork.MasterCard.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworkMap[CardNetwork.UnionPay.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworkMap[CardNetwork.Visa.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworkMap[CardNetwork.Unknown.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$CardNetwork = cardNetworkMap;

        // Twenty-five cases spread over ordinals 1 to 34, so PaymentMethodKind must have at least
        // 35 constants; ordinals 0, 20 and 25 to 32 are never written and stay 0, as does any
        // ordinal above 34.
        int[] methodKindMap = new int[PaymentMethodKind.values().length];
        try {
            // Case numbers follow write order: ordinal 18 gets 1, ordinal 15 gets 2, and at the
            // end ordinal 34 gets 24 and ordinal 24 gets 25.
            methodKindMap[18] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[15] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[6] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[7] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[11] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[2] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[13] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[3] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[12] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[16] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[4] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[19] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[14] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[10] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[5] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[8] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[9] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[21] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[22] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[33] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[17] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[23] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[34] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentMethodKind.Companion;
            methodKindMap[24] = 25;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$PaymentMethodKind = methodKindMap;

        // Six cases over ordinals 0 to 5 in the write order 3, 1, 0, 4, 5, 2, so ordinal 3 gets
        // case 1 and ordinal 0 gets case 3.
        int[] tokenKindMap = new int[TokenKind.values().length];
        try {
            tokenKindMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = TokenKind.Companion;
            tokenKindMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = TokenKind.Companion;
            tokenKindMap[0] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = TokenKind.Companion;
            tokenKindMap[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = TokenKind.Companion;
            tokenKindMap[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = TokenKind.Companion;
            tokenKindMap[2] = 6;
        } catch (NoSuchFieldError ignored) {}

        int[] bankAccountTypeMap = new int[BankAccount.Type.values().length];
        try {
            bankAccountTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = BankAccount.Type.b;
            bankAccountTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        // This field holds the TokenKind table.
        $SwitchMap$payments$TokenKind = tokenKindMap;

        // Five cases over ordinals 0 to 4: ordinal 4 gets 1, then ordinals 0, 1, 3 and 2 get 2, 3,
        // 4 and 5; the writes after the first each read b first, so a missing b leaves only that
        // slot at 0.
        int[] bankAccountStatusMap = new int[BankAccount.Status.values().length];
        try {
            bankAccountStatusMap[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = BankAccount.Status.b;
            bankAccountStatusMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = BankAccount.Status.b;
            bankAccountStatusMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = BankAccount.Status.b;
            bankAccountStatusMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = BankAccount.Status.b;
            bankAccountStatusMap[2] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$stripe$android$model$BankAccount$Status = bankAccountStatusMap;

        // Ordinal 2 gets case 1 and ordinal 1 gets case 2; ordinal 0 is never written and stays 0.
        int[] holderKindMap = new int[HolderKind.values().length];
        try {
            holderKindMap[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Here CREATOR is read in place of a companion; if that field is absent at run time,
            // the NoSuchFieldError skips the write of case 2 for ordinal 1.
            Parcelable.Creator<HolderKind> creator = HolderKind.CREATOR;
            holderKindMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$HolderKind = holderKindMap;

        // Same shape as the HolderKind table: ordinals 1 and 2 get cases 1 and 2, ordinal 0 stays
        // 0, and CREATOR is read before the second write.
        int[] accountKindMap = new int[BankAccountKind.values().length];
        try {
            accountKindMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Parcelable.Creator<BankAccountKind> creator = BankAccountKind.CREATOR;
            accountKindMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$BankAccountKind = accountKindMap;

        // Ordinal 0 gets case 1 and ordinal 1 gets case 2.
        int[] resultKindMap = new int[ResultKind.values().length];
        try {
            resultKindMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Reading the UNKNOWN constant plays the part of the companion read: if it is absent
            // at run time, ordinal 1 keeps 0.
            ResultKind unknownKind = ResultKind.UNKNOWN;
            resultKindMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}

        int[] nextActionMap = new int[StripeIntent.NextActionType.values().length];
        try {
            nextActionMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[6] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[8] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[4] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[1] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[7] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[10] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[12] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.NextActionType.b;
            nextActionMap[11] = 13;
        } catch (NoSuchFieldError ignored) {}
        // This field holds the ResultKind table.
        $SwitchMap$payments$ResultKind = resultKindMap;

        // Seven cases over ordinals 0 to 6: ordinal 1 gets case 3 and ordinal 2 gets case 2, while
        // every other ordinal n gets n + 1, so ordinal 6 gets 7.
        int[] paymentErrorMap = new int[PaymentErrorKind.values().length];
        try {
            paymentErrorMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentErrorKind.Companion;
            paymentErrorMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentErrorKind.Companion;
            paymentErrorMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentErrorKind.Companion;
            paymentErrorMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentErrorKind.Companion;
            paymentErrorMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentErrorKind.Companion;
            paymentErrorMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = PaymentErrorKind.Companion;
            paymentErrorMap[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$PaymentErrorKind = paymentErrorMap;

        // Same layout as the PaymentErrorKind table (ordinal 1 to case 3, ordinal 2 to case 2,
        // other ordinals n to n + 1), but in its own array sized from SetupErrorKind.values(), so
        // a switch over each enum indexes by that enum's own ordinals.
        int[] setupErrorMap = new int[SetupErrorKind.values().length];
        try {
            setupErrorMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = SetupErrorKind.Companion;
            setupErrorMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = SetupErrorKind.Companion;
            setupErrorMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = SetupErrorKind.Companion;
            setupErrorMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = SetupErrorKind.Companion;
            setupErrorMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = SetupErrorKind.Companion;
            setupErrorMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = SetupErrorKind.Companion;
            setupErrorMap[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payments$SetupErrorKind = setupErrorMap;

        // Three cases: ordinal 1 gets 1, ordinal 0 gets 2 and ordinal 2 gets 3, each write after
        // the first preceded by a read of b.
        int[] usageMap = new int[StripeIntent.Usage.values().length];
        try {
            usageMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.Usage.b;
            usageMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Object companion = StripeIntent.Usage.b;
            usageMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Usage = usageMap;

        int[] indexMap = new int[EnumIndices.values(6).length];
        try {
            indexMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
