package assetcore;

/** The asset-pack manager that the graph hands out: the store's, or a local test one. */
public interface AssetPackService {
}
