// Stand-in for the workmanager plugin's worker, which runs Dart code in the background (the
// plugin and the Flutter engine are not on the class path here): where attach puts the completer.
package dev.fluttercommunity.workmanager;

import futures.FutureCompleter;

public class BackgroundWorker {
    public FutureCompleter completer;
}
