package params;

/**
 * The parameters of one lookup; the app's definitions take none.
 */
public final class DefinitionParameters {
}
