// Stand-in for Stripe ui-core's SectionController: the fields' error controllers and the section title.
package elements;

import java.util.List;

public class FormSectionController {
    public final List errorControllers;
    public final Integer title;

    public FormSectionController(List errorControllers, Integer title) {
        this.errorControllers = errorControllers;
        this.title = title;
    }
}
