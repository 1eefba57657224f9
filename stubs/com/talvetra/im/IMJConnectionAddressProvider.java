// Stand-in for the IM connection library's address provider (outside package, not served):
// the client hands it in; IMJConnectionManager asks it where to connect and reports the outcome.
package com.talvetra.im;

import java.util.List;

public interface IMJConnectionAddressProvider {
    Address getAddress();

    void saveDirectAddress(Address address);

    void connectFailed(Address address);

    void connectSuccess(Address address);

    void saveDirectAddressList(List<Address> serverAddressList);
}
