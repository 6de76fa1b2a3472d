// Stands in for PSPDFKit's property inspector controller (com.pspdfkit), which no registry serves
// here: only the type that inspector views are bound to.
package com.pspdfkit.ui.inspector;

public interface PropertyInspectorController {
}
