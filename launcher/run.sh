#!/bin/bash
# Starts the Eclipse IDE with the multiview plug-ins built in ../*/target, on a fresh workspace.
# usage: launcher/run.sh [file.mvmld ...]   (the files are opened the way the native launcher opens them)
# Without a DISPLAY the IDE runs on its own Xvfb display, which this script prints.
set -e
files=$(for f in "$@"; do printf "'%s'," "$(realpath "$f")"; done)
cd "$(dirname "$0")"
T=$PWD/target; P=$T/plugins
if [ ! -f $T/ready ]; then
	# the platform bundles, EMF, sat4j and the old EMF UI jars into target/plugins; the tools into target/tools
	mvn -B -q package
	# plain jars that the platform's CSS support requires: bundles under the names it requires
	wrap() { # file-name-part symbolic-name [export-version]
		local j=$(ls $P/*$1-[0-9]*.jar) v
		v=${j##*-}; v=${v%.jar}
		printf 'Bundle-SymbolicName: %s\nBundle-Version: %s\nExport-Package: *;version=%s\nImport-Package: *;resolution:=optional\n-noee: true\n' \
			$2 $v ${3:-$v} > $T/wrap.bnd
		java -jar $T/tools/biz.aQute.bnd.jar wrap -f -p $T/wrap.bnd -b $2 -v $v -o $P/$2-$v.jar $j && rm $j
	}
	wrap batik-css org.apache.batik.css
	wrap batik-util org.apache.batik.util
	wrap batik-constants org.apache.batik.constants
	wrap batik-i18n org.apache.batik.i18n
	wrap batik-shared-resources org.apache.batik.shared.resources
	wrap xmlgraphics-commons org.apache.xmlgraphics
	wrap xml-apis-ext org.w3c.css.sac 1.3.0
	rm -f $P/*animal-sniffer-annotations*.jar
	touch $T/ready
fi
rm -f $P/org.privetec.*.jar
cp ../*/target/org.privetec.multiview*-SNAPSHOT.jar $P/

rm -rf $T/configuration $T/workspace
mkdir -p $T/configuration $T/home
{	printf 'osgi.bundles='
	for j in $P/*.jar; do
		case ${j##*/} in
			*.org.eclipse.osgi-*) continue;;
			*.org.apache.felix.scr-*|*.org.eclipse.equinox.common-*|*.org.eclipse.equinox.event-*) s=@2:start;;
			*.org.eclipse.core.runtime-*) s=@start;;
			*) s=;;
		esac
		printf '%s' "$sep" "reference:file:$j$s"; sep=,
	done
	printf '\nosgi.bundles.defaultStartLevel=4\neclipse.application=org.eclipse.ui.ide.workbench\n'
} > $T/configuration/config.ini

if [ -z "$DISPLAY" ]; then
	# no desktop: what GTK, dconf and SWT write into HOME stays inside target/
	export HOME=$T/home XDG_CONFIG_HOME=$T/home/.config XDG_CACHE_HOME=$T/home/.cache XDG_DATA_HOME=$T/home/.local/share
	D=99; while [ -e /tmp/.X11-unix/X$D ] || [ -e /tmp/.X$D-lock ]; do D=$((D + 1)); done
	Xvfb :$D -screen 0 1280x800x24 -nolisten tcp > $T/xvfb.log 2>&1 & XPID=$!
	export DISPLAY=:$D
	while [ ! -e /tmp/.X11-unix/X$D ]; do kill -0 $XPID; sleep 0.1; done
	echo "No DISPLAY: Eclipse runs on Xvfb display $DISPLAY"
fi
# a session bus of its own, on which SWT offers the FileOpen method that opens the files given
eval $(dbus-daemon --session --fork --print-address=1 --print-pid=1 | { read a; read p; echo "export DBUS_SESSION_BUS_ADDRESS=$a; DBPID=$p"; })
export GDK_BACKEND=x11 NO_AT_BRIDGE=1
trap 'kill $JPID $DBPID $XPID 2> /dev/null' EXIT
trap exit INT TERM
java -Duser.home=$HOME -Dosgi.framework=file:$(ls $P/*.org.eclipse.osgi-*.jar) -jar $T/tools/org.eclipse.equinox.launcher.jar \
	-install file:$T/ -configuration file:$T/configuration -data $T/workspace -consoleLog -clean & JPID=$!
if [ -n "$files" ]; then
	until gdbus call --session --dest org.freedesktop.DBus --object-path /org/freedesktop/DBus \
			--method org.freedesktop.DBus.NameHasOwner org.eclipse.swt.SWT 2> /dev/null | grep -q true; do
		kill -0 $JPID 2> /dev/null || exit 1
		sleep 0.2
	done
	gdbus call --session --dest org.eclipse.swt.SWT --object-path /org/eclipse/swt --method org.eclipse.swt.FileOpen "[${files%,}]" > /dev/null
fi
wait $JPID
