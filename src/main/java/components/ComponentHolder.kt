package components

/** A holder ServiceProvider builds fresh for each view that asks (index 27). */
class ComponentHolder
