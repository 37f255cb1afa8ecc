/*
 * Builds the form's elements once from formSpec.fields, exposes them as a state flow, and derives
 * four more state flows from it. isValid maps formState and flattens the result. errorMessage,
 * showFields and canSubmit each flatten formState through their own input lambda and combine that
 * with the one shared isValid flow, so a change in validity reaches all three.
 */
package app.payment.ui;

import app.cardform.mapping.FormSpec;
import forms.FormElementsFactory;
import state.DerivedStateFlow;

public final class FormStateHolder {
    public final DerivedStateFlow canSubmit;
    public final DerivedStateFlow errorMessage;
    public final ip.x0_2 formState;
    public final DerivedStateFlow isValid;
    public final DerivedStateFlow showFields;

    public FormStateHolder(FormSpec formSpec, FormElementsFactory elementsFactory) {
        xn.i_2.checkNotNullParameter(formSpec, "formSpec");
        // The element list is created only here; formState starts with it and nothing in this
        // class replaces it.
        ip.x0_2 formFlow = com.bumptech.glide.e_2.stateFlowOf(elementsFactory.create(formSpec.fields, ko.r_2.INSTANCE));
        this.formState = formFlow;
        DerivedStateFlow valid = com.bumptech.glide.e_2.flatMapLatestAsStateFlow(com.bumptech.glide.e_2.mapAsStateFlow(formFlow, FormFlowLambdas.VALIDITY_SOURCE), FormFlowLambdas.VALIDITY_MAPPER);
        this.isValid = valid;
        this.errorMessage = com.bumptech.glide.e_2.mapAsStateFlow(com.bumptech.glide.e_2.combineAsStateFlow(com.bumptech.glide.e_2.flatMapLatestAsStateFlow(formFlow, FormFlowLambdas.ERROR_INPUT), valid, FormCombineLambdas.ERROR_COMBINER), FormFlowLambdas.ERROR_SOURCE);
        this.showFields = com.bumptech.glide.e_2.mapAsStateFlow(com.bumptech.glide.e_2.combineAsStateFlow(com.bumptech.glide.e_2.flatMapLatestAsStateFlow(this.formState, FormFlowLambdas.FIELDS_INPUT), valid, FormCombineLambdas.FIELDS_COMBINER), FormFlowLambdas.FIELDS_SOURCE);
        this.canSubmit = com.bumptech.glide.e_2.combineAsStateFlow(valid, com.bumptech.glide.e_2.flatMapLatestAsStateFlow(this.formState, FormFlowLambdas.SUBMIT_INPUT), FormCombineLambdas.SUBMIT_COMBINER);
    }
}
