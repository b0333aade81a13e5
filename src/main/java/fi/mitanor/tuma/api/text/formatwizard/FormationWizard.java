/*
 * Static entry point that hands out new builders, either empty or seeded with the given components
 * in argument order.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.FormationComponent;

public class FormationWizard {

	private FormationWizard() {
	}

	public static FormationWizardBuilder builder() {
		return new FormationWizardBuilder();
	}

	public static FormationWizardBuilder builder(FormationComponent... texts) {
		return new FormationWizardBuilder(texts);
	}

}
