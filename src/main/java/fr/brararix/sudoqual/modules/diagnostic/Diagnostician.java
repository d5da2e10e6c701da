package fr.brararix.sudoqual.modules.diagnostic;

import fr.brararix.sudoqual.api.SudoqualModule;
import fr.brararix.sudoqual.modules.diagnostic.exception.DiagnosticianException;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

/**
 * Diagnostic module with three entry points for the same input: JSON text, a byte stream decoded
 * with the given charset, or a parsed JSONObject. The text and stream forms return JSON text; the
 * object form returns a JSONObject.
 */
public interface Diagnostician extends SudoqualModule {

    /**
     * Méthode permettant de lancer le diagnostic d'un correspondant
     *
     * @param example : le correspondant au format json
     * @return le résultat du diagnostic au format json
     */
    String execute(String example) throws DiagnosticianException;

    /**
     * Méthode permettant de lancer le diagnostic d'un correspondant
     *
     * @param stream  : le correspondant au format json stocké dans un InputStream
     * @param charset : l'encodage du flux
     * @return le résultat du diagnostic au format json
     */
    String execute(InputStream stream, Charset charset) throws DiagnosticianException;

    /**
     * Méthode permettant de lancer le diagnostic d'un correspondant
     *
     * @param example : le correspondant au format json stocké dans un JSONObject
     * @return le résultat du diagnostic
     */
    JSONObject execute(JSONObject example) throws DiagnosticianException;

    /**
     * Crée un diagnosticien many-to-one
     *
     * @return le diagnosticien créé
     * @throws DiagnosticianException
     */
    static Diagnostician createManyToOneDiagnostician() throws DiagnosticianException {
       // Each call builds a new instance; nothing is cached or shared between callers.
       return new ManyToOneDiagnosticianImpl();
    }
}
