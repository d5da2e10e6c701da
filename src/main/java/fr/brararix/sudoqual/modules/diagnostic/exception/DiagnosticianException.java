package fr.brararix.sudoqual.modules.diagnostic.exception;

/**
 * Erreur levée lors d'un diagnostic
 */
public class DiagnosticianException extends Exception {

    /**
     * Wraps the underlying failure, such as a JSON parsing error, as cause.
     */
    public DiagnosticianException(Throwable cause) {
        super(cause);
    }
}
