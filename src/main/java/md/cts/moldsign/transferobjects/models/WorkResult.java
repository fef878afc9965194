package md.cts.moldsign.transferobjects.models;

/**
 * Marker interface for the model objects exchanged with the services.
 */
public interface WorkResult {
}
