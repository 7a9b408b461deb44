package com.jalvenix.network.rsa;

import com.jalvenix.network.crypto.BigNumber;

/**
 * An RSA private key with its Chinese-remainder parts; getExponent gives the private exponent.
 */
public class RsaPrivateCrtParams extends RsaKeyParams {
    final BigNumber publicExponent, p, q, dP, dQ, qInv;

    public RsaPrivateCrtParams(BigNumber modulus, BigNumber publicExponent, BigNumber privateExponent, BigNumber p, BigNumber q, BigNumber dP, BigNumber dQ, BigNumber qInv) {
        // Modulus and private exponent go to the base, so getModulus and getExponent serve as for
        // any key.
        super(true, modulus, privateExponent);
        this.publicExponent = publicExponent;
        this.p = p;
        this.q = q;
        this.dP = dP;
        this.dQ = dQ;
        this.qInv = qInv;
    }
}
