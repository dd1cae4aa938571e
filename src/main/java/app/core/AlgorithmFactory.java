/*
 * Implements the p4_2 callback a as a factory for java.security engine objects, returning a
 * KeyAgreement or a Signature for a named algorithm depending on kind.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.p4_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.KeyAgreement;

public final class AlgorithmFactory implements p4_2 {
    public final int kind;

    public AlgorithmFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(String str, Provider provider) throws NoSuchAlgorithmException {
        // Kind 0 yields KeyAgreement; every other value, negative ones included, yields Signature.
        // A null provider uses the one-argument getInstance, which searches the installed
        // providers.
        switch (this.kind) {
            case 0:
                if (provider == null) {
                    return KeyAgreement.getInstance(str);
                }
                return KeyAgreement.getInstance(str, provider);
            default:
                if (provider == null) {
                    return Signature.getInstance(str);
                }
                return Signature.getInstance(str, provider);
        }
    }
}
